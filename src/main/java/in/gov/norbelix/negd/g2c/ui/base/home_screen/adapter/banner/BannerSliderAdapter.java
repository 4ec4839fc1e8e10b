/*
 * Feeds BannerData images to an auto image slider. onCreateViewHolder inflates slider_img_layout.
 * onBindViewHolder loads the banner's imgUrl into its image with Glide and routes taps to the
 * HomeItemListener. getCount and binding both read the banners list, which replaceBanners changes
 * in place before notifying.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import in.gov.norbelix.negd.g2c.international.R;

import app.ui.home.HomeItemListener;

import java.util.List;

public class BannerSliderAdapter extends SliderViewAdapter<BannerSliderAdapter.SliderViewHolder> {

    public List<BannerData> banners;
    public HomeItemListener listener;

    /**
     * Keeps the list by reference, so replaceBanners later clears and refills this same object,
     * and the caller's list with it.
     */
    public BannerSliderAdapter(List<BannerData> data, Context context) {
        this.banners = data;
    }

    /**
     * data must be a different list object from banners, because clear runs first and would empty
     * it before addAll copies.
     */
    public void replaceBanners(List<BannerData> data) {
        banners.clear();
        banners.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated without a parent, so the slider attaches the view itself and the XML root's
        // layout params are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_img_layout, null);
        return new SliderViewHolder(view);
    }


    @Override
    public void onBindViewHolder(SliderViewHolder viewHolder, int position) {
        Glide.with(viewHolder.root)
                .load(banners.get(position).imgUrl)
                .into(viewHolder.sliderImage);

        // The lambda captures this bind's position and reads the listener at click time.
        viewHolder.root.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBannerClicked(banners.get(position));
            }
        });
    }


    public void setListener(HomeItemListener listener) {
        this.listener = listener;
    }


    @Override
    public int getCount() {
        return banners.size();
    }


    public class SliderViewHolder extends SliderViewAdapter.ViewHolder {

        public AppCompatImageView sliderImage;
        public View root;

        public SliderViewHolder(View itemView) {
            super(itemView);
            sliderImage = itemView.findViewById(R.id.sliderImage);
            root = itemView;
        }
    }


}
