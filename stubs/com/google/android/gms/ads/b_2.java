// Stand-in for the ads SDK's ad request: no ad service is reached.
package com.google.android.gms.ads;

public class b_2 {
}
