// Stand-in for the ads SDK's interstitial ad: no ad service is reached. A load completes on the
// main thread; showing logs a line naming the ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

public class g {

	private final Context context;
	private String adUnitId;
	private a_2 listener;
	private boolean loaded;

	public g(Context context) {
		this.context = context;
	}

	public void a(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	public void a(b_2 request) {
		new Handler(context.getMainLooper()).post(() -> {
			loaded = true;
			if (listener != null) {
				listener.a();
			}
		});
	}

	public boolean a() {
		return loaded;
	}

	public void b() {
		Log.i("Ads", "interstitial shown: " + adUnitId);
		loaded = false;
	}
}
