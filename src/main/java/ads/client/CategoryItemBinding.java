package ads.client;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.widgets.ProgressView;

import adsdk.ReporterCallback;
import adsdk.EventReporter;
import adsdk.ViewDelegateFactory;
import adsdk.ViewFinder;
import adsdk.RewardFactory;
import adsdk.AdLoaderProxy;
import adsdk.AdapterFactory;
import adsdk.UtilityFactory;

import java.util.Objects;

/**
 * Fields are typed Object because two constructors fill them with unrelated things: item views, or
 * six factories. What a field holds depends on which constructor built the instance.
 */
public final class CategoryItemBinding {

    public final Object rootView;
    public final Object cardView;
    public final Object guideline;
    public final Object ivCategoryImage;
    public final Object progressView;
    public final Object textView;
    public Object tvProgress;

    public CategoryItemBinding(MotionLayout rootView, CardView cardView, Guideline guideline, ImageView ivCategoryImage, ProgressView progressView,
  TextView textView, TextView tvProgress) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.guideline = guideline;
        this.ivCategoryImage = ivCategoryImage;
        this.progressView = progressView;
        this.textView = textView;
        this.tvProgress = tvProgress;
    }

    /**
     * Required children are looked up in order, and `id` is updated before each lookup. The
     * exception then names the first view that is missing.
     */
    public static CategoryItemBinding bind(View rootView2) {
        
        int id = R.id.cardView2;
        CardView cardView2 = (CardView) ViewFinder.findChildView(rootView2, R.id.cardView2);
        if (cardView2 != null) {
            
            id = R.id.guideline3;
            Guideline guideline = (Guideline) ViewFinder.findChildView(rootView2, R.id.guideline3);
            if (guideline != null) {
                
                id = R.id.ivCategoryImage;
                ImageView imageView = (ImageView) ViewFinder.findChildView(rootView2, R.id.ivCategoryImage);
                if (imageView != null) {
                    
                    id = R.id.progressView;
                    ProgressView progressView = (ProgressView) ViewFinder.findChildView(rootView2, R.id.progressView);
                    if (progressView != null) {
                        
                        id = R.id.textView;
                        TextView textView = (TextView) ViewFinder.findChildView(rootView2, R.id.textView);
                        if (textView != null) {
                            
                            id = R.id.textView1;
                            // textView1 must exist for the bind to succeed, but it is not kept.
                            if ((TextView) ViewFinder.findChildView(rootView2, R.id.textView1) != null) {
                                
                                id = R.id.tv_progress;
                                TextView textView2 = (TextView) ViewFinder.findChildView(rootView2, R.id.tv_progress);
                                if (textView2 != null) {
                                    // The root is cast to MotionLayout, so only the layout's root
                                    // view may be passed in.
                                    return new CategoryItemBinding((MotionLayout) rootView2, cardView2, guideline, imageView, progressView, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    /**
     * Sends a "no_ads_fallback" analytics event with the placement as "flow". It uses the shared
     * AdsSdk instance and fails fast when no reporter is set.
     */
    public static void sendNoAdsFallback(Context activity, String adPlacement) {
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString("action", "no_ads_fallback");
        analyticsBundle.putString("flow", adPlacement);
        AdsSdk adsSdk = AdsSdk.instance;
        EventReporter ads = adsSdk.reporter;
        String app = adsSdk.appInfo.appId;
        Objects.requireNonNull(ads);
        EventReporter.report(activity, app, analyticsBundle, new ReporterCallback(ads, 0));
    }

    public final AdLoaderProxy newAdLoader(Context context, AdapterFactory adapterFactory) {
        return (AdLoaderProxy) new AdLoaderRequest(context, adapterFactory).execute(context, false);
    }

    /**
     * This constructor never sets tvProgress, so it stays null.
     */
    public CategoryItemBinding(ClientFactory clientFactory, LoaderFactory loaderFactory, SettingsFactory settingsFactory,
  ViewDelegateFactory viewDelegateFactory, RewardFactory rewardFactory, UtilityFactory utilityFactory) {
        this.rootView = clientFactory;
        this.cardView = loaderFactory;
        this.guideline = settingsFactory;
        this.ivCategoryImage = viewDelegateFactory;
        this.progressView = rewardFactory;
        this.textView = utilityFactory;
    }
}
