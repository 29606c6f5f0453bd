package com.waps;

/**
 * Stand-in for the Waps points SDK (no registry serves it): the callback that AppConnect answers
 * a points request through.
 */
public interface UpdatePointsNotifier {
	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}
