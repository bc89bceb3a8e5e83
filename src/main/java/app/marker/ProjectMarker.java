/*
 * Marker interface that adds no members beyond what BaseInterface declares.
 */
package app.marker;

import app.core.BaseInterface;

public interface ProjectMarker extends BaseInterface {
}
