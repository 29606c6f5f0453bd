package com.admogo;

/**
 * Stand-in for the AdMogo banner SDK (no registry serves it): the banner's event callbacks.
 */
public interface AdMogoListener {
	void onClickAd();

	void onCloseAd();

	void onCloseMogoDialog();

	void onFailedReceiveAd();

	void onReceiveAd();

	void onRequestAd();

	void onRealClickAd();
}
