/*
 * An empty class: it holds no state and defines no behaviour.
 */
package com.drasatro.best.slide.to.unlock;

public class SimpleGestureFilter {
}
