/*
 * Adapter for ListScreen that places banner rows among title rows, with every third position a
 * banner. The banners sit on placeholder entries that the constructor inserts into the list. On
 * tap, a title row stores its description in ListScreen.getDesc. It then either starts a Facebook
 * interstitial or calls onInterstitialClosed directly, depending on the shared counters in
 * AdsManager.
 */
package com.belvaren.tomgoldrunappshamster;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RecyclerViewList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ListModel> listModels;
    ListScreen context;
    String fbInterStialAds;
    private static final int BANER_TYPE = 101;
    private static final int NORMAL_TYPE = 102;
    /**
     * Spacing of the banner rows; the constructor and getItemViewType must both use it so that
     * placeholders land on banner positions.
     */
    private int adsInstanceAfter=3;

    public RecyclerViewList(ListScreen listScreen, List<ListModel> listModels, String fbInterStialAds) {
        this.context = listScreen;
        this.listModels = listModels;
        this.fbInterStialAds = fbInterStialAds;
        // Insert an empty placeholder row for a banner after every few items
        for (int i = 1; i <= listModels.size() / adsInstanceAfter; i++) {

            // The loop bound re-reads size() after each insert. Example with 6 items: placeholders
            // go to index 2 (size becomes 7, bound stays 2) and index 5 (size 8, bound 2), then
            // the loop stops. That puts banners at 2 and 5, exactly where getItemViewType expects
            // them. This changes the list object the caller passed in.
            listModels.add(i * adsInstanceAfter - 1, new ListModel("","") );

        }

    }


    public static class MYViewHolder extends RecyclerView.ViewHolder {
        TextView btnTitle;

        public MYViewHolder(@NonNull View itemView) {
            super(itemView);
            btnTitle = itemView.findViewById(R.id.btn_title);


        }
    }

    public static class ViewHolderBanner extends RecyclerView.ViewHolder {
        FrameLayout bannerContainer;


        public ViewHolderBanner(@NonNull View itemView) {
            super(itemView);
            bannerContainer = itemView.findViewById(R.id.ad_view_container);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == BANER_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_banner, parent, false);
            return new ViewHolderBanner(view);

        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_button, parent, false);
        return new MYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListModel model = listModels.get(position);

        if (holder instanceof MYViewHolder) {
            MYViewHolder holders = (MYViewHolder) holder;
            holders.btnTitle.setText(model.getTitle());
            final String desc = model.getDesc();
            // The listener captures desc from this binding, so a recycled view picks up the new
            // description when it is bound again.
            holders.btnTitle.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stored before any ad call because ListScreen builds the DetailScreen intent
                    // from getDesc in its callbacks.
                    context.getDesc=desc;
                    // Same clamp and modulo cadence as MainActivity.btn_start, on the same static
                    // counters.
                    if (AdsManager.interstitialCounter <= 0) {
                        AdsManager.interstitialCounter = 1;
                    }

                    if (AdsManager.intersCounterlocal % AdsManager.interstitialCounter == 0) {    AdsManager.intersCounterlocal++;
                        AdsManager.getInstance().showFBInterstitial(context, fbInterStialAds, context);

                    } else {
                        AdsManager.intersCounterlocal++;
                        // Skipping the ad still goes through onInterstitialClosed, which drops the
                        // banner and opens DetailScreen.
                        context.onInterstitialClosed();

                    }
                }
            });
        } else {
            // Any holder that is not a title row is treated as a banner row here. The banner
            // request is repeated on every bind, including rebinds after scrolling.
            AdsManager.getInstance().showBannerAd( context,((ViewHolderBanner) holder).bannerContainer,
                    context.fbBannerAd2,context.adBannerAd2

            );

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: positions 2, 5 and 8 give 3, 6 and 9, all divisible by 3, so those positions
        // are banners.
        if ((position+1) % adsInstanceAfter ==0){
            return BANER_TYPE;
        }
        else
        return NORMAL_TYPE;
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }



}
