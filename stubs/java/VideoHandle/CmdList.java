// Stand-in for the FFmpeg command wrapper the app uses (EpMedia's VideoHandle package; native,
// not served by the registry). CmdList: the arguments of one ffmpeg command line.
package VideoHandle;

import java.util.ArrayList;

public class CmdList extends ArrayList<String> {
    public CmdList append(String s) {
        add(s);
        return this;
    }

    public CmdList append(int i) {
        add(String.valueOf(i));
        return this;
    }

    public CmdList append(float f) {
        add(String.valueOf(f));
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (String s : this) {
            sb.append(' ').append(s);
        }
        return sb.toString();
    }
}
