package com.google.android.gms.common.api;

/** Stand-in for Play services' GoogleApiClient: only a handle passed to the Games stand-in. */
public class GoogleApiClient {
}
