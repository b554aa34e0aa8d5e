package com.tencent.tinker.entry;

/**
 * Stand-in for Tinker (the hot-patch library that the served Bugly package expects beside it; no
 * registry here serves it): an empty type, only so that Bugly's TinkerManager loads.
 */
public abstract class ApplicationLike {
}
