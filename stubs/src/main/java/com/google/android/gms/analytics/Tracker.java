package com.google.android.gms.analytics;

/** Stand-in for Play services' analytics Tracker: the app only holds it. */
public class Tracker {
}
