package com.elnovik.viewadapters.v2.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnovik.R;

/** The views of a native ad list item; a view that the layout lacks is null. */
public class NativeAdViewHolder {
    public final View itemView;
    public ViewGroup container;
    public TextView title, description, action;
    public View cover;
    public ImageView brandLogo;

    public NativeAdViewHolder(View view) {
        itemView = view;
        container = view.findViewById(R.id.ad_container);
        title = view.findViewById(R.id.ad_title);
        description = view.findViewById(R.id.ad_description);
        action = view.findViewById(R.id.ad_action);
        cover = view.findViewById(R.id.ad_cover);
        brandLogo = view.findViewById(R.id.ad_brand_logo);
    }
}
