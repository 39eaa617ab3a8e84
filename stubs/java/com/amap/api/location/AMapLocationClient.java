// Stand-in for the AMap SDK class AMapLocationClient (the device's positioning): once started it reports a fix
// taken from the system property yct.location ("lat,lng,city,address", default a point in Yinchuan) to its
// listener on the main looper, then again every interval unless the option asks for one fix only.
// Used only to let the app run here.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
	private static final String DEFAULT_FIX = "38.48719261,106.23089433,银川市,宁夏回族自治区银川市兴庆区解放西街";

	private final Handler handler = new Handler(Looper.getMainLooper());
	private AMapLocationListener listener;
	private AMapLocationClientOption option = new AMapLocationClientOption();
	private boolean started;

	private final Runnable report = new Runnable() {
		@Override
		public void run() {
			if (!started)
				return;
			if (listener != null)
				listener.onLocationChanged(currentFix());
			if (option.onceLocation)
				started = false;
			else
				handler.postDelayed(this, option.interval);
		}
	};

	public AMapLocationClient(Context context) {
	}

	static AMapLocation currentFix() {
		String[] f = System.getProperty("yct.location", DEFAULT_FIX).split(",", 4);
		return new AMapLocation(Double.parseDouble(f[0].trim()), Double.parseDouble(f[1].trim()),
				f.length > 2 ? f[2].trim() : "", f.length > 3 ? f[3].trim() : "");
	}

	public void setLocationListener(AMapLocationListener listener) {
		this.listener = listener;
	}

	public void setLocationOption(AMapLocationClientOption option) {
		this.option = option;
	}

	public void startLocation() {
		handler.removeCallbacks(report);
		started = true;
		handler.post(report);
	}

	public void stopLocation() {
		started = false;
		handler.removeCallbacks(report);
	}

	public void onDestroy() {
		stopLocation();
		listener = null;
	}
}
