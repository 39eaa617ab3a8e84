// Stand-in for the AMap search SDK class GeocodeResult (the app never asks for forward geocoding),
// used only to let the app run here.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
