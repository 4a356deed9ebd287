/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.privanex.wolfsounds;

final class AppSettings {
}
