/*
 * Builds EnhancedIncognitoExitCleanup objects for Dagger. get() takes a Logger from the stored
 * provider on every call and passes it to newInstance, which runs the constructor directly, so
 * each call yields a new cleanup object.
 */
package com.almetor.vionapp.tabBrowser.browser.cleanup;

import com.almetor.vionapp.tabBrowser.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedIncognitoExitCleanup_Factory
    implements Factory<EnhancedIncognitoExitCleanup> {
  private final Provider<Logger> loggerProvider;

  public EnhancedIncognitoExitCleanup_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public EnhancedIncognitoExitCleanup get() {
    return newInstance(loggerProvider.get());
  }

  public static EnhancedIncognitoExitCleanup_Factory create(Provider<Logger> loggerProvider) {
    return new EnhancedIncognitoExitCleanup_Factory(loggerProvider);
  }

  public static EnhancedIncognitoExitCleanup newInstance(Logger logger) {
    return new EnhancedIncognitoExitCleanup(logger);
  }
}
