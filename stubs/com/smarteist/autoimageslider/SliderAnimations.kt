// Stand-in for autoimageslider's SliderAnimations: page transform names; the stand-in SliderView does not animate.
package com.smarteist.autoimageslider

enum class SliderAnimations { CUBEINDEPTHTRANSFORMATION }
