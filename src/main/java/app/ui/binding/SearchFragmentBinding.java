/*
 * Inflates the search screen layout and holds its child views. inflate checks the required ids in
 * a fixed order and throws at the first missing one, giving its resource name. Otherwise it passes
 * the views to the constructor, which stores them and also fills alias fields, so one view can be
 * reached under several names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.brirevio.design.digital.businessadsmaker.R;

import app.ui.binding.ViewFinder;

public final class SearchFragmentBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final ConstraintLayout flNoSearchResult;

  @NonNull
  public final FrameLayout flProgressbarLayout;

  @NonNull
  public final ImageView imageView91;

  @NonNull
  public final NestedScrollView mCLSearchView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noDataFound1;

  @NonNull
  public final RecyclerView queryItemRecyclerView;

  @NonNull
  public final RecyclerView rcvSearchList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view13;

  /**
   * The constructor only stores what it is given; inflate is the path that checks each view
   * exists.
   */
  public SearchFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout errorContainer, @NonNull ConstraintLayout flNoSearchResult,
      @NonNull FrameLayout flProgressbarLayout, @NonNull ImageView imageView91,
      @NonNull NestedScrollView mCLSearchView, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView noDataFound1, @NonNull RecyclerView queryItemRecyclerView,
      @NonNull RecyclerView rcvSearchList, @NonNull SearchView searchView, @NonNull Toolbar toolbar,
      @NonNull View view13) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.errorContainer = errorContainer;
    this.flNoSearchResult = flNoSearchResult;
    this.flProgressbarLayout = flProgressbarLayout;
    this.imageView91 = imageView91;
    this.mCLSearchView = mCLSearchView;
    this.nestedScrollView = nestedScrollView;
    this.noDataFound1 = noDataFound1;
    this.queryItemRecyclerView = queryItemRecyclerView;
    this.rcvSearchList = rcvSearchList;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.view13 = view13;
    // The aliases share objects: searchRecyclerView and recyclerView are both rcvSearchList,
    // rvSearchResult is queryItemRecyclerView, txtNoSearchResult is noDataFound1 and scrollView is
    // nestedScrollView. A change applied through one name is seen through the others.
    this.searchRecyclerView = rcvSearchList;
    this.rvSearchResult = queryItemRecyclerView;
    this.txtNoSearchResult = noDataFound1;
    this.recyclerView = rcvSearchList;
    this.scrollView = nestedScrollView;
  }

  /** The item list and its scroll view, under the names ObserverCallback kind 4 uses. */
  public final RecyclerView recyclerView;
  public final NestedScrollView scrollView;

  /** The lists and the empty-state text under the names the search screens use. */
  public final RecyclerView searchRecyclerView;
  public final RecyclerView rvSearchResult;
  public final TextView txtNoSearchResult;

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the detached root, which the caller must attach.
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The root is inflated detached from parent; the caller adds it, and parent only supplies
    // layout parameters.
    View rootView = inflater.inflate(R.layout.fragment_search, parent, false);
    // id tracks the lookup in progress, so the message after a break names the right view.
    int id;
    // The labeled block lets each failed lookup jump past the return to the throw.
    missingId: {
      // animationView and tv_recommendation are required here but not kept in the holder, so
      // losing either one from the layout makes inflate throw.
      id = R.id.animationView;
      LottieAnimationView animationView = (LottieAnimationView) ViewFinder.findChildViewById(rootView, R.id.animationView);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      FrameLayout errorContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.errorContainer);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.flNoSearchResult;
      ConstraintLayout flNoSearchResult = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.flNoSearchResult);
      if (flNoSearchResult == null) {
        break missingId;
      }

      id = R.id.flProgressbarLayout;
      FrameLayout flProgressbarLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.flProgressbarLayout);
      if (flProgressbarLayout == null) {
        break missingId;
      }

      id = R.id.imageView91;
      ImageView imageView91 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.imageView91);
      if (imageView91 == null) {
        break missingId;
      }

      // mCLSearchView and nestedScrollView are two separate NestedScrollView ids, and only
      // nestedScrollView is aliased as scrollView.
      id = R.id.mCLSearchView;
      NestedScrollView mCLSearchView = (NestedScrollView) ViewFinder.findChildViewById(rootView, R.id.mCLSearchView);
      if (mCLSearchView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(rootView, R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.no_data_found1;
      TextView noDataFound1 = (TextView) ViewFinder.findChildViewById(rootView, R.id.no_data_found1);
      if (noDataFound1 == null) {
        break missingId;
      }

      id = R.id.queryItemRecyclerView;
      RecyclerView queryItemRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.queryItemRecyclerView);
      if (queryItemRecyclerView == null) {
        break missingId;
      }

      // The lookup order decides which id is reported. With both rcvSearchList and searchView
      // absent, the message names rcvSearchList because it is checked first.
      id = R.id.rcvSearchList;
      RecyclerView rcvSearchList = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.rcvSearchList);
      if (rcvSearchList == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = (SearchView) ViewFinder.findChildViewById(rootView, R.id.searchView);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_recommendation;
      TextView tvRecommendation = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_recommendation);
      if (tvRecommendation == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewFinder.findChildViewById(rootView, R.id.view13);
      if (view13 == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the layout's root element to be one;
      // otherwise a ClassCastException is thrown here.
      return new SearchFragmentBinding((ConstraintLayout) rootView, appBarLayout, errorContainer,
          flNoSearchResult, flProgressbarLayout, imageView91, mCLSearchView, nestedScrollView,
          noDataFound1, queryItemRecyclerView, rcvSearchList, searchView, toolbar, view13);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // the error is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
