/*
 * Subclass of z whose protected constructor passes null upward.
 */
package app.skins.model;

import b.b.q.z;

public class CompatBaseView extends z {
    protected CompatBaseView() {
        super(null);
    }
}
