/*
 * Declares a final class with no members, so it holds no state or behaviour.
 */
package com.sylavex.mbeauty.course.adapter;

public final class CourseAdapterUtils {
}
