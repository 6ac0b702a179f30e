// Stand-in for the Cast framework's SessionProvider type, named in OptionsProvider.
package com.google.android.gms.cast.framework

abstract class SessionProvider
