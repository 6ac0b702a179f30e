/*
 * Holds typed references to the search_interface layout: a LinearLayout root, three image buttons
 * and a query text view. Both inflate overloads end in bind, which finds each child by id in order
 * and throws naming the first absent one. searchBar is the root itself rather than a child, so it
 * and getRoot always return the same object.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

public final class SearchInterfaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageButton buttonNext;

  @NonNull
  public final ImageButton buttonQuit;

  /**
   * Not a separate child: bind sets it to rootView.
   */
  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final TextView searchQuery;

  private SearchInterfaceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull ImageButton buttonNext,
      @NonNull ImageButton buttonQuit, @NonNull LinearLayout searchBar,
      @NonNull TextView searchQuery) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonNext = buttonNext;
    this.buttonQuit = buttonQuit;
    this.searchBar = searchBar;
    this.searchQuery = searchQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the new root instead of the parent, while a given parent still
    // sets its layout params.
    View root = inflater.inflate(R.layout.search_interface, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInterfaceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.button_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_next;
      ImageButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_quit;
      ImageButton buttonQuit = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuit == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so only the cast can fail here; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout searchBar = (LinearLayout) rootView;

      // Checked last: if, say, button_next and search_query are both absent, the message names
      // button_next.
      id = R.id.search_query;
      TextView searchQuery = ViewBindings.findChildViewById(rootView, id);
      if (searchQuery == null) {
        break missingId;
      }

      return new SearchInterfaceBinding((LinearLayout) rootView, buttonBack, buttonNext, buttonQuit,
          searchBar, searchQuery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
