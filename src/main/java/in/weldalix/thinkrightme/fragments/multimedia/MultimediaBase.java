/*
 * Empty abstract base type that declares no members and holds no state.
 */
package in.weldalix.thinkrightme.fragments.multimedia;

public abstract class MultimediaBase
{
}
