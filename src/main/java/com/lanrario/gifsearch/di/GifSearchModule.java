/*
 * Declares an empty final class with no members or behavior.
 */
package com.lanrario.gifsearch.di;

public final class GifSearchModule {
}
