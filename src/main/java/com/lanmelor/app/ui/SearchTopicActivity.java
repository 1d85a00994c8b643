/*
 * Hosts a search field above a topic-search fragment. Every non-empty text change or submission
 * writes the text into the fragment's arguments under "content" and asks the fragment to search
 * again. The back control drops focus and closes the screen.
 */
package com.lanmelor.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanmelor.app.R;
import com.lanmelor.app.fragment.tieba.SearchTopicFragment;

public class SearchTopicActivity extends AppCompatActivity {
  private static final String TAG = "SearchTopicActivity";

  @BindView(R.id.search)
  SearchView mSearch;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search_topic);
    ButterKnife.bind(this);
    // Reuses the fragment the manager restored by tag after a recreation, adding a new one only
    // when none exists, so the container never holds two copies.
    SearchTopicFragment existing = (SearchTopicFragment) getSupportFragmentManager()
        .findFragmentByTag(SearchTopicFragment.class.getSimpleName());
    final SearchTopicFragment fragment =
        existing != null ? existing : new SearchTopicFragment();

    if (existing == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.fl_container, fragment, SearchTopicFragment.class.getSimpleName())
          .commit();
    }

    mSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override public boolean onQueryTextSubmit(String query) {
        // Empty text is ignored, so clearing the field leaves the last results in place.
        if (query.length() > 0) {
          Log.d(TAG, "search submit:" + query);
          fragment.getArguments().putString("content", query);
          fragment.search();
        }
        // Returning false lets the SearchView carry out its default handling as well.
        return false;
      }

      @Override public boolean onQueryTextChange(String newText) {
        if (newText.length() > 0) {
          Log.d(TAG, "search onTextChange:" + newText);
          fragment.getArguments().putString("content", newText);
          fragment.search();
        }
        return false;
      }
    });
  }

  @OnClick(R.id.fl_back)
  void onBack() {
    mSearch.clearFocus();
    finish();
  }

  public static void show(Context context) {
    context.startActivity(new Intent(context, SearchTopicActivity.class));
  }
}
