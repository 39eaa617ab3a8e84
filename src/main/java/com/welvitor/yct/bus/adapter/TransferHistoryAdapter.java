/*
 * Shows saved transfer queries as rows, each with its from and to station names and a delete
 * button. Rows are recycled through a holder kept in the view's tag. All delete buttons share one
 * listener, which reads the record from the button's tag and hands it to the owning fragment's
 * removeHistory. setItems replaces the whole list and redraws.
 */
package com.welvitor.yct.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.bus.TransferQueryFragment;
import com.welvitor.yct.bus.model.TransferRecord;

import java.util.ArrayList;

public class TransferHistoryAdapter extends BaseAdapter {

	private ArrayList<TransferRecord> items;
	private Context context;
	TransferQueryFragment deleteCallback;
	/**
	 * One listener serves every row; the record it acts on comes from the button's tag, not from
	 * the listener.
	 */
	View.OnClickListener clickListener = new TransferHistoryClickListener(this);

	public TransferHistoryAdapter(final ArrayList<TransferRecord> queryresults,
								  Context context, TransferQueryFragment deleteCallback) {
		this.items = queryresults;
		this.context = context;
		this.deleteCallback = deleteCallback;
	}

	public void setItems(ArrayList<TransferRecord> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list counts as empty, and getItem likewise returns null for it.
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return items != null ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View curInstance = view;
		TransferHistoryHolder holder = null;

		// Only a new row is inflated and wired up; a recycled row reuses the holder stored in its
		// tag.
		if (curInstance == null) {
			final LayoutInflater inflater = LayoutInflater.from(context);
			curInstance = inflater.inflate(R.layout.transfer_history_layout,null);
			holder = new TransferHistoryHolder();
			holder.firstText = (TextView) curInstance
					.findViewById(R.id.transfer_history_listText1);
			holder.secondText = (TextView) curInstance
					.findViewById(R.id.transfer_history_listText2);
			holder.deleteButton = (Button) curInstance.findViewById(R.id.transfer_history_item_del);
			curInstance.setTag(holder);
		} else{
			holder = (TransferHistoryHolder) curInstance.getTag();
		}

		final TransferRecord queryResult = items.get(position);
		if(queryResult == null)
			return null;
		holder.firstText.setText(queryResult.getFromStation());
		holder.secondText.setText(queryResult.getToStation());
		// The tag is set again on every bind, because a recycled button still carries the record
		// of the row it showed before.
		holder.deleteButton.setTag(queryResult);
		holder.deleteButton.setOnClickListener(clickListener);
		return curInstance;
	}

	private class TransferHistoryHolder {
		TextView firstText;
		TextView secondText;
		Button deleteButton;
	}

}
