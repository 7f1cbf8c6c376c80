// Stand-in for the ads SDK's ad listener: no ad service is reached.
package com.google.android.gms.ads;

public abstract class a_2 {

	/** The ad has loaded. */
	public void a() {
	}

	/** The ad failed to load. */
	public void a(int errorCode) {
	}
}
