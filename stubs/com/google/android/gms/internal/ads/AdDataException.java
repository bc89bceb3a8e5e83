// Stand-in for Google Mobile Ads' URL processing exception.
package com.google.android.gms.internal.ads;

public class AdDataException extends Exception {
}
