"""Writes the R classes that the AARs' code loads at run time (AAR classes.jar files hold none).

Each AAR's R.txt gives its resource names; the package comes from its AndroidManifest.xml.
R.txt holds placeholder ids, so each id gets its own 0x7f... value (View.setTag refuses others).
Usage: gen_r.py AAR_DIR OUT_DIR
"""
import os, re, sys

aar_dir, out_dir = sys.argv[1], sys.argv[2]
next_id = [0x7f010000]


def new_id():
    next_id[0] += 1
    return "0x%08x" % next_id[0]


for name in sorted(os.listdir(aar_dir)):
    rtxt = os.path.join(aar_dir, name, "R.txt")
    manifest = os.path.join(aar_dir, name, "AndroidManifest.xml")
    if not os.path.isfile(rtxt) or not os.path.isfile(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    classes = {}
    for line in open(rtxt):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, cls, field, value = parts
        if kind == "int[]":
            count = value.count(",") + 1 if value.strip("{} \n") else 0
            body = "public static final int[] %s = { %s };" % (field, ", ".join(new_id() for _ in range(count)))
        elif cls == "styleable":
            body = "public static final int %s = %s;" % (field, value.strip())
        else:
            body = "public static final int %s = %s;" % (field, new_id())
        classes.setdefault(cls, []).append(body)
    if not classes:
        continue
    folder = os.path.join(out_dir, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for cls, fields in classes.items():
            f.write("    public static final class %s {\n" % cls)
            f.writelines("        %s\n" % field for field in fields)
            f.write("    }\n")
        f.write("}\n")
