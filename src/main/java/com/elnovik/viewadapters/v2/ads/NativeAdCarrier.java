package com.elnovik.viewadapters.v2.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.elnovik.utilities.UIUtils;

/** A view that carries the provider which binds a loaded ad into a list item. */
public class NativeAdCarrier extends View {
    private RealAdViewProvider realAdProvider;

    public NativeAdCarrier(Context context) {
        super(context);
    }

    public RealAdViewProvider getRealAdProvider() {
        return realAdProvider;
    }

    public void setRealAdProvider(RealAdViewProvider realAdProvider) {
        this.realAdProvider = realAdProvider;
    }

    public abstract static class RealAdViewProvider {
        public abstract void onBindViewHolder(int position, NativeAdViewHolder holder);

        public abstract int getItemViewType();

        public abstract Object getRealNativeAd();

        abstract String getProviderName();

        public String priorityString() {
            return null;
        }

        /** Collapsed in list mode 1, or when the extras say so under "collapsed". */
        public boolean isCollapsed(Context context, Bundle bundle) {
            return UIUtils.getListMode(context) == 1 || bundle.getBoolean("collapsed");
        }

        /** Hides the description and cover of a collapsed item and shows them otherwise. */
        public void applyItemViewChanges(Bundle bundle, NativeAdViewHolder holder) {
            int visibility = isCollapsed(holder.itemView.getContext(), bundle) ? View.GONE : View.VISIBLE;
            for (View view : new View[]{holder.description, holder.cover})
                if (view != null)
                    view.setVisibility(visibility);
        }
    }
}
