/*
 * Declares an empty final class with no members, so it cannot be subclassed.
 */
package com.sylavex.mbeauty.entity;

public final class EntityPlaceholder
{
}
