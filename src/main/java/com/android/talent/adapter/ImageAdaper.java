/*
 * Shows a grid of square image tiles, each displayWidth pixels wide and tall with an 8 dp gap
 * below it. A tile flagged isLocation acts as an add button. Any other tile shows either a
 * drawable resource or an image loaded from a Uri or a path, and only the loaded images get a
 * delete button. Taps on add or delete are passed to the optional OperateListen with code 1 or 2
 * and the tile's position.
 */
package com.android.talent.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.talent.R;
import com.android.talent.bean.ImageBean;
import com.android.talent.util.ImgUtil;
import com.android.talent.util.UIUtils;

import java.util.List;

public class ImageAdaper extends BaseRecyclerAdapter<ImageBean> {
    /**
     * Bottom margin in pixels, converted from 8 dp once in the constructor.
     */
    int margin;
    private OperateListen operateListen;
    private int displayWidth;
    private Context context;

    public OperateListen getOperateListen() {
        return operateListen;
    }

    public void setOperateListen(OperateListen operateListen) {
        this.operateListen = operateListen;
    }

    public ImageAdaper(Context mContext, List<ImageBean> datas, int displayWidth) {
        super(mContext, datas);
        this.displayWidth = displayWidth;
        context = mContext;
        margin = UIUtils.dip2px(8);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.image_gridview;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, final ImageBean imageBean) {

        View flaImage = holder.getView(R.id.flaImage);
        LinearLayout.LayoutParams paramLT = (LinearLayout.LayoutParams) flaImage.getLayoutParams();
        paramLT.width = displayWidth;
        paramLT.height = displayWidth;
        paramLT.setMargins(0, 0, 0, margin);
        ImageView view = holder.getImageView(R.id.iv_image);
        ImageView iv_image_add = holder.getImageView(R.id.iv_image_add);

        ImageView iv_del = holder.getImageView(R.id.iv_del);


        if (imageBean.isLocation()) {
            iv_image_add.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
        } else {
            iv_image_add.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        }
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (imageBean.isLocation()) {
            iv_del.setVisibility(View.GONE);
        } else {
            // A positive drawable id marks a built-in resource image, which has no delete button.
            if (imageBean.getDrawable() > 0) {
                iv_del.setVisibility(View.GONE);
                view.setImageResource(imageBean.getDrawable());
            } else {
                iv_del.setVisibility(View.VISIBLE);
                // The Uri is used first; the path is used only when no Uri is set.
                if (imageBean.getUri() != null) {
                    ImgUtil.loadImg(mContext, imageBean.getUri(), view);
                } else {
                    ImgUtil.loadImg(mContext, imageBean.getPath(), view);
                }
            }
        }
        flaImage.setLayoutParams(paramLT);

        // position is the value captured at this bind; when no listener is set, the tap does
        // nothing.
        iv_image_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (operateListen == null) {

                } else {
                    operateListen.operateListen(1, position);
                }

            }
        });

        iv_del.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (operateListen == null) {

                } else {
                    operateListen.operateListen(2, position);
                }
            }
        });
    }

    /**
     * Callback for tile actions: type 1 means add was tapped, 2 means delete was tapped, and
     * postion is the tile's position at its last bind.
     */
    public interface OperateListen {

        void operateListen(int type, int postion);

    }
}
