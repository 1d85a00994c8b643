/*
 * Declares what a hosting Activity must provide: a root fragment, presenting and dismissing
 * fragments over it, lookups between presenting and presented fragments, status bar translucency
 * and a Style.
 */
package me.bravolia.navigation;

public interface PresentableActivity {

  AwesomeFragment getPresentedFragment(AwesomeFragment fragment);

  AwesomeFragment getPresentingFragment(AwesomeFragment fragment);

  void setActivityRootFragment(AwesomeFragment fragment);

  void presentFragment(AwesomeFragment fragment);

  void dismissFragment(AwesomeFragment fragment);

  boolean isStatusBarTranslucent();

  void setStatusBarTranslucent(boolean translucent);

  Style getStyle();
}
