/*
 * Runs the home screen: MasterFragment is added once, a background update check starts, and the
 * fragment's count buttons either swap in the password recovery fragment, open the message box or
 * show a function menu. The recovery fragment is pushed on the back stack, so onPasswordReset pops
 * it to bring MasterFragment back.
 */
package com.welvitor.yct;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.welvitor.yct.callback.LogInListener;
import com.welvitor.yct.callback.MasterFragment;
import com.welvitor.yct.callback.RecoverPasswordCallback;
import com.welvitor.yct.callback.RecoverPasswordFragment;
import com.welvitor.yct.messagebox.MsgBoxActivity;
import com.welvitor.yct.util.AppUpdater;

/**
 * The home page: hosts MasterFragment; its person button opens the password recovery page, the
 * message count the message box, and more the menu of all functions and the update check.
 */
public class YCTMainpage extends BaseActivity implements MasterFragment.CountSelectListener,
		MasterFragment.EditModeListener, LogInListener, RecoverPasswordCallback {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.index);
		initBase();
		// On a restore the fragment manager re-adds the saved MasterFragment itself, so adding
		// here again would stack two copies.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.master_framelayout, new MasterFragment()).commit();
		}
		// Runs on every creation; it differs from the menu's call only in the last argument, false
		// here and true there.
		AppUpdater.getInstance().checkUpdate(this, false, getVersionName(), false);
	}

	String getVersionName() {
		try {
			return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// Falls back to 1.0 when the package lookup fails, so the update check always gets a
			// version string.
			return "1.0";
		}
	}

	@Override
	public void onCountSelected(int countId) {
		if (countId == R.id.person) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.master_framelayout, new RecoverPasswordFragment())
					.addToBackStack(null).commit();
		} else if (countId == R.id.main_count) {
			startActivity(new Intent(this, MsgBoxActivity.class));
		} else if (countId == R.id.more) {
			showMenu();
		}
	}

	/** The menu: every function of child_app_name, then the update check. */
	void showMenu() {
		final String[] names = getResources().getStringArray(R.array.child_app_name);
		final String[] classes = getResources().getStringArray(R.array.child_app_class);
		// The menu has one row more than child_app_name; with 5 names, rows 0 to 4 are functions
		// and row 5 is the update check.
		String[] items = java.util.Arrays.copyOf(names, names.length + 1);
		items[names.length] = getString(R.string.version_update);
		new AlertDialog.Builder(this).setTitle(R.string.function_all_fuctions)
				.setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Indexes by the class array's length, so both arrays must line up entry
						// for entry; a row with no matching class name runs the update check.
						if (which < classes.length) {
							startActivity(new Intent().setClassName(YCTMainpage.this, classes[which]));
						} else {
							AppUpdater.getInstance().checkUpdate(YCTMainpage.this, false, getVersionName(), true);
						}
					}
				}).show();
	}

	@Override
	public void onEditModeChanged(boolean isEdit) {
	}

	@Override
	public void showTitle(int titleId, boolean showBack) {
		setTitle(titleId);
	}

	@Override
	public void onPasswordReset() {
		// Leaves the recovery fragment by undoing the back-stack entry added in onCountSelected.
		getSupportFragmentManager().popBackStack();
	}
}
