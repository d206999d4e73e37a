// Stand-in for the placement strategy (obfuscated `core.d.a`) of the closed AnyThink (TopOn) ad SDK (com.anythink), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.anythink.core.d;

public class a {
}
