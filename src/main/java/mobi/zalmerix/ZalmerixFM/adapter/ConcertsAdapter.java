/*
 * Lays out the shared App.sConcerts list as one leading main row followed by rows that each hold
 * two concerts, without keeping a copy of the list. Row 0 gets the main holder type and every
 * later row gets a pair holder. The pair holder is told its row position and given a bottom
 * padding that is larger on the last row.
 */
package mobi.zalmerix.ZalmerixFM.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.adapter.concerts.ConcertMainViewHolder;
import mobi.zalmerix.ZalmerixFM.adapter.concerts.ConcertsBy2ViewHolder;
import mobi.zalmerix.ZalmerixFM.util.Util;

public class ConcertsAdapter extends RecyclerView.Adapter {

	public static final int VIEW_TYPE_MAIN = 1;
	public static final int VIEW_TYPE_2_CONCERTS = 2;
	
	private Context mAppContext;
	
	public ConcertsAdapter(Context context) {
		mAppContext = context;
	}
	
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == VIEW_TYPE_MAIN) {
	        View rootView = LayoutInflater.from(mAppContext).inflate(R.layout.concerts_main_item, parent, false);
	        return new ConcertMainViewHolder(rootView, mAppContext);			
		}
		else {
	        View rootView = LayoutInflater.from(mAppContext).inflate(R.layout.concerts_item, parent, false);
	        return new ConcertsBy2ViewHolder(rootView, mAppContext);			
		}
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ConcertMainViewHolder) {
            ((ConcertMainViewHolder) holder).bind();
        }
        else {
        	ConcertsBy2ViewHolder concertsViewHolder = (ConcertsBy2ViewHolder)holder;
        	concertsViewHolder.bind(position);
        	
        	// Recycled holders keep their old padding, so both branches set it. The last row adds
        	// the bottom banner height to the usual 10dp.
        	if (position == getItemCount() - 1) {
				int margin = mAppContext.getResources().getDimensionPixelSize(R.dimen.bottom_banner_height) + Util.dpToPx(mAppContext, 10);
				concertsViewHolder.setBottomPadding(margin);				
        	}
        	else {
        		int margin = Util.dpToPx(mAppContext, 10);
        		concertsViewHolder.setBottomPadding(margin);
        	}
        }
    }


    @Override
    public int getItemCount() {
    	
    	if (App.sConcerts == null) {
    		return 0;
    	}
    	
    	// One main row plus the remaining concerts paired up, rounding up when one is left over.
    	// For example, 6 concerts give 1 + ceil(5 / 2) = 4 rows, and an empty list gives 1 +
    	// ceil(-0.5) = 1.
    	return (int) (1 + Math.ceil((App.sConcerts.getConcerts().size() - 1) / 2.f));
    }


    @Override
    public int getItemViewType(int position) {
    	if (position == 0) {
    		return VIEW_TYPE_MAIN;
    	}
    	
    	return VIEW_TYPE_2_CONCERTS;
    }
	
}
