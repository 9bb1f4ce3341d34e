/*
 * Single no-argument injection hook that InjectableFragment calls on its generated component.
 */
package app.newsfeed3;

public interface FragmentInjector {
  void inject() ;
}
