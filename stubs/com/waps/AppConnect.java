package com.waps;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Waps points wall (no registry serves it, and there is no points server here).
 * The balance lives in this process, starts at 0 (unpaid) and grows only through awardPoints,
 * which only a test calls.
 */
public class AppConnect {
	private static final String CURRENCY = "积分";
	private static AppConnect instance;
	private int points;
	private String adViewClassName;

	public static AppConnect getInstance(String appId, String appKey, Context context) {
		return getInstance(context);
	}

	public static AppConnect getInstance(Context context) {
		if (instance == null) {
			instance = new AppConnect();
		}
		return instance;
	}

	public void setAdViewClassName(String className) {
		adViewClassName = className;
	}

	public void getPoints(UpdatePointsNotifier notifier) {
		notifier.getUpdatePoints(CURRENCY, points);
	}

	public void awardPoints(int amount) {
		points += amount;
	}

	public void spendPoints(int amount, UpdatePointsNotifier notifier) {
		if (amount > points) {
			notifier.getUpdatePointsFailed("not enough " + CURRENCY);
			return;
		}
		points -= amount;
		notifier.getUpdatePoints(CURRENCY, points);
	}

	/** Opens the offer wall: the activity named by setAdViewClassName. */
	public void showOffers(Context context) {
		context.startActivity(new Intent().setClassName(context, adViewClassName));
	}

	public void showMore(Context context) {
		showOffers(context);
	}

	/** Lets this instance go; the next getInstance starts a new one. */
	@Override
	public void finalize() {
		if (instance == this) {
			instance = null;
		}
	}
}
