// Stand-in for autoimageslider's IndicatorAnimationType: indicator animation names; the stand-in SliderView draws no indicator.
package com.smarteist.autoimageslider.IndicatorView.animation.type

enum class IndicatorAnimationType { WORM }
