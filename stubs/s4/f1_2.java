// Stand-in for kotlinx.coroutines.Job under its minified name.
package s4;

import kotlinx.coroutines.Job;

public interface f1_2 extends Job {
}
