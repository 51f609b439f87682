// Rewrites the libraries built on the old Android Support Library (android.support.*) to AndroidX with
// Google's jetifier (its default mapping, default.generated.config in jetifier-core): each AAR/jar in
// target/support/ goes to target/dl/ under the same name (classes, res and manifest), where unpack.sh takes it.
// Run by pom.xml: java -cp <jetifier-processor and its dependencies> Jetify.java target/support target/dl
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * The paths come from the two command-line arguments in order: args[0] is the directory that is
 * read and args[1] the directory that is written.
 */
public class Jetify {
    public static void main(String[] args) {
        File from = new File(args[0]), to = new File(args[1]);
        Set<FileMapping> files = new HashSet<>();
        // Every entry of the source directory becomes one mapping to a file of the same name under
        // the output directory, so the output keeps the input's file names, and no entry is
        // filtered by extension.
        for (File f : from.listFiles()) files.add(new FileMapping(f, new File(to, f.getName())));
        // The processor is built from the default mapping config in the library's bundled
        // resources; the other arguments are fixed values, with the KEEP_PREVIOUS timestamps
        // policy.
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        // copyUnmodifiedLibsAlso: every library listed for this step lands in target/dl even if nothing changes.
        processor.transform2(files, true, false);
    }
}
