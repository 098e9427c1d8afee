// The jetify step of the build (run by aapt.sh): rewrites an AAR built on the old support
// library to androidx, as Gradle's Jetifier does on a device build. Usage: Jetify in.aar out.aar
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.util.Set;

/**
 * Needs both paths; with fewer arguments main throws on args[0] or args[1] after the processor is
 * built and before anything is written.
 */
public class Jetify {
    public static void main(String[] args) {
        // Jetifier's bundled default config holds the support-to-androidx mappings; KEEP_PREVIOUS
        // keeps entry timestamps from the input archive.
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
