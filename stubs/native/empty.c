/* Stand-in for a native library that the app loads but whose functions no built code calls
 * (trinity, c++_shared, marsxlog, native-lib): an empty shared library, so System.loadLibrary
 * succeeds under Robolectric. */
int native_stub_present = 1;
