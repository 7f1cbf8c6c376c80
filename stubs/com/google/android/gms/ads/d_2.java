// Stand-in for the ads SDK's ad request builder: no ad service is reached.
package com.google.android.gms.ads;

public class d_2 {

	public b_2 a() {
		return new b_2();
	}
}
