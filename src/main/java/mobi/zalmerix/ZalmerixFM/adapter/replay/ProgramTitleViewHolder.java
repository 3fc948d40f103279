/*
 * Shows a replay program's title row with an icon whose drawable follows isSubscribed(), or hides
 * the whole row when no program is given. The caller's listener is attached to the icon once. Each
 * bind tags the icon with its program so that listener knows which program to act on.
 */
package mobi.zalmerix.ZalmerixFM.adapter.replay;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.entity.ReplayProgram;

public class ProgramTitleViewHolder extends RecyclerView.ViewHolder {

    private TextView mTxtProgram;
    private View mLayout;
    private AppCompatImageView mImgAbo;

    public ProgramTitleViewHolder(View view, View.OnClickListener onClickListener) {
        super(view);
        mLayout = view;
        mTxtProgram = (TextView) view.findViewById(R.id.txtProgram);
        mImgAbo = (AppCompatImageView) view.findViewById(R.id.imgAbo);
        mImgAbo.setOnClickListener(onClickListener);
    }

    public void bind(ReplayProgram program) {
        // A null program hides the row but leaves the previous program as the icon's tag.
        if (program == null)
            mLayout.setVisibility(View.GONE);
        else {
            mLayout.setVisibility(View.VISIBLE);

            mTxtProgram.setText(program.getTitle());

            mImgAbo.setTag(program);
            if (program.isSubscribed())
                mImgAbo.setImageResource(R.drawable.sedesabonner);
            else
                mImgAbo.setImageResource(R.drawable.sabonner);
        }
    }

}
