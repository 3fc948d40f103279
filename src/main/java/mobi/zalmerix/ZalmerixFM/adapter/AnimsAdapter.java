/*
 * Feeds a grid of presenters. Each cell is a square whose side is the pixel width given at
 * construction, and it shows the presenter's name and a picture loaded through Picasso. setData
 * swaps in a new backing list and asks the grid to redraw.
 */
package mobi.zalmerix.ZalmerixFM.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.entity.Presenter;

public class AnimsAdapter extends BaseAdapter {

	private Context mContext;
	private List<Presenter> mPresenters;
	/**
	 * Side length in pixels of every cell, used for both width and height.
	 */
	private int mWidthPx;
	
	public AnimsAdapter(Context context, List<Presenter> presenters, int widthPx) {
		mPresenters = presenters;
		mContext = context;
		mWidthPx = widthPx;
	}
	
	@Override
	public int getCount() {
		return mPresenters.size();
	}

	@Override
	public Presenter getItem(int position) {
		return mPresenters.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id comes from the presenter's own id rather than from its position.
		return mPresenters.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FrameLayout view;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The item is inflated without a parent, so the root gets no layout params from the
			// XML; the line after the if/else supplies them.
			view = (FrameLayout)inflater.inflate(R.layout.anims_grid_item, null);
		}
		else {
			view = (FrameLayout)convertView;
		}

		// This is set on every call, recycled views included, so each cell stays mWidthPx square.
		view.setLayoutParams(new AbsListView.LayoutParams(mWidthPx, mWidthPx));
		
		Presenter presenter = getItem(position);
		
		TextView txtAnim = (TextView)view.findViewById(R.id.txtAnimateur);
		txtAnim.setText(presenter.getName());
		
		ImageView imgAnim = (ImageView)view.findViewById(R.id.imgAnimateur);
		Picasso.with(mContext).load(presenter.getPictureUri()).into(imgAnim);
		
		return view;
	}
	
	public void setData(List<Presenter> presenters){
		mPresenters = presenters;
		notifyDataSetChanged();
	}
	
}
