// Stand-in for Google's transport runtime: the factory of its default backend.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
