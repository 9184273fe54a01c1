package z.adv.presentation.fragments.main.authorized.tabs.support.news;

/**
 * Returns one fixed, fully qualified class name, which NewsViewModelKeyProvider hands out.
 */
public final class NewsViewModelKey {
  public static String getViewModelClassName() {
    return "z.adv.presentation.fragments.main.authorized.tabs.support.news.NewsViewModel";
  }
}
