/*
 * Coordinates the in-app update. checkUpdate sends a version request handled by
 * UpdateCheckHandler, which may call downloadApk. downloadApk stores the context and starts a
 * download whose ApkDownloadHandler saves bytes through saveApk and posts codes to the
 * UpdateProgressHandler held here. That handler reads context, progressDialog, progressBar and
 * progress as shared state, so downloadApk must set context first.
 */
package com.welvitor.yct.util;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.ProgressBar;

import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.requestobj.UpdateContentParameters;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class AppUpdater{
	
	AlertDialog progressDialog;
	ProgressBar progressBar;
	Context context;
	Handler handler = new UpdateProgressHandler(this);
	/**
	 * Index 0 holds bytes written and index 1 the total, both set before each code-3 message.
	 */
	Integer[] progress = new Integer[2];
	
	public static AppUpdater instance=null;   
     
    public static AppUpdater getInstance() 
    {   
            if(instance == null)   
              instance = new AppUpdater();   
       return instance;   
    } 
    
    public void checkUpdate(Context context,
			boolean isForce, String version,boolean updateFlag) {

		UpdateContentParameters updateContentParameters = new UpdateContentParameters();
		HttpUtil.requestUpdateContent(updateContentParameters,
				new UpdateCheckHandler(this,isForce,version,updateFlag,context));
	}
    
    public void downloadApk(Context context,String appPath){
    	this.context = context;
    	HttpUtil.downloadFile(appPath, new ApkDownloadHandler(this));
    }

	final void saveApk(byte[] content) throws Exception {
		String path = AppConfig.EXTERNAL_DIR;		
		File updateDir = new File(path);
		updateDir.mkdirs();
		File apkFile = new File(path + File.separator + AppConfig.APK_FILE_NAME);
		FileOutputStream fileOutputStream = new FileOutputStream(apkFile);
		BufferedOutputStream bos = new BufferedOutputStream(
				fileOutputStream);
		boolean saved = false;
		try {
			bos.write(content);
			bos.flush();
			bos.close();
			saved = true;
		} finally {
			// A failed write deletes the file, so no partial APK stays behind.
			fileOutputStream.close();
			if (!saved) {
				apkFile.delete();
			}
		}
	}

	public void release() {
		
	}
}
