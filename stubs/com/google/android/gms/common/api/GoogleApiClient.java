/*
 * Stand-in for the play services' API client: the sign-in service is not rebuilt here. The
 * stand-in GameHelper hands one to the Games calls, which need nothing from it.
 */
package com.google.android.gms.common.api;

/**
 * Concrete here; the library's class is abstract.
 */
public class GoogleApiClient
{
}
