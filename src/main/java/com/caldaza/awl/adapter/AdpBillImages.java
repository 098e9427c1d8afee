/*
 * Shows a list of bill image sources in a RecyclerView, with Glide loading each one into its row.
 * Taps are reported to the owner through onBillItemClick with the tapped row's position. The owner
 * can swap the whole list with refreshList.
 */
package com.caldaza.awl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.caldaza.awl.databinding.ItemBillBinding;

import java.util.ArrayList;

public class AdpBillImages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<String> arrBillImages;
    private Context mContext;
    onBillItemClick listener;

    /**
     * Keeps the caller's list by reference, so later changes to that list show up after a notify
     * call.
     */
    public AdpBillImages(Context mContext, ArrayList<String> arrBillImages, onBillItemClick listener) {
        this.mContext = mContext;
        this.arrBillImages = arrBillImages;
        this.listener = listener;
    }

    public interface onBillItemClick {
        void onBillClick(int pos);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBillBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String strImage = arrBillImages.get(viewHolder.getAdapterPosition());

        RequestOptions requestOptions = new RequestOptions();
        // The memory cache stays enabled, and DiskCacheStrategy.DATA keeps the undecoded source on
        // disk, so rows bound again after scrolling do not fetch the image again.
        Glide.with(mContext).load(strImage).apply(requestOptions).apply(RequestOptions.skipMemoryCacheOf(false)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA)).into(viewHolder.binding.ivBillImage);

        viewHolder.binding.layMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time instead of being captured at bind time, so it
                // stays correct after items move without a rebind.
                listener.onBillClick(viewHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrBillImages.size();
    }

    /**
     * Replaces the reference and redraws every row; because there are no item-level notifications,
     * no change animations run.
     */
    public void refreshList(ArrayList<String> arrBillImages) {
        this.arrBillImages = arrBillImages;
        notifyDataSetChanged();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private ItemBillBinding binding;

        ViewHolder(ItemBillBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }
}
