// Stand-in for the Checker Framework's NullableDecl annotation (a marker with no effect).
package org.checkerframework.checker.nullness.compatqual;

import java.lang.annotation.Documented;

@Documented
public @interface NullableDecl {
}
