package in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import in.gov.norbelix.negd.g2c.international.R;

import app.ui.home.HomeItemListener;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    public List<BannerData> banners;
    public Context context;
    public HomeItemListener listener;

    /**
     * The context and list are kept by reference.
     */
    public BannerPagerAdapter(Context ctx, List<BannerData> items) {
        this.context = ctx;
        this.banners     = items;
    }


    public void setListener(HomeItemListener homeItemListener) {
        this.listener = homeItemListener;
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        return banners.size();
    }

    /**
     * Return a View that represents the data in the specified position in the data set.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new image view is built for every page, so nothing is reused between positions.
        ImageView imageView = new AppCompatImageView(context);
        // FIT_XY stretches the image to fill the page and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        RequestBuilder request = Glide.with(context).load(banners.get(position).getImgUrl())
                .placeholder(R.drawable.banner_placeholder);
        request.into(imageView);
        ((ViewPager) container).addView(imageView, 0);
        // Taps report the banner at the position this page was created for.
        imageView.setOnClickListener((v)-> {
            if (listener != null) {
                listener.onBannerClicked(banners.get(position));
            }
        });
        // The view itself is the page key, so the identity check below can match it.
        return imageView;
    }

    /**
     * Remove a page for the given position.
     *
     * @param container The containing View from which the page will be removed.
     * @param position  The page position to be removed.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager)container).removeView((ImageView) object);
    }

    /**
     * Determines whether a page View is associated with a specific key object
     * as returned by a(ViewGroup, int).
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Only the exact view created for the page matches; a key that is not an
        // AppCompatImageView makes the cast throw.
        return view == ((AppCompatImageView) object);
    }
}
