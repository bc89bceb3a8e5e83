/*
 * Empty interface that only extends BaseInterface, adding no members of its own.
 */
package app.marker;

import app.core.BaseInterface;

public interface ProjectTag extends BaseInterface {

}
