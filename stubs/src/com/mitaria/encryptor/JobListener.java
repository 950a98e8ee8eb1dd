// Stand-in for the maker's com.mitaria.encryptor library, which no registry serves.
// Only the members the app calls.
package com.mitaria.encryptor;

/** Hears how JetEncryptor.initEncryptorForWakau gets on. */
public interface JobListener {

    void workStarted(int percent);

    void workFinished(int percent);

    void onworkError(String data);

    void workResult(String data);
}
