"""Copies the sources that are in the build into the build's source folder.

usage: sources.py SRC STUBS OUT EXCLUDE - every file of SRC and STUBS (where it exists) is copied to OUT,
except the files of SRC that a line of EXCLUDE names (a path relative to SRC, or a glob of such paths).
"""
import fnmatch, os, shutil, sys

src, stubs, out, exclude = sys.argv[1:5]
patterns = []
if os.path.exists(exclude):
    patterns = [l.strip() for l in open(exclude) if l.strip() and not l.startswith("#")]
exact = {p for p in patterns if not any(c in p for c in "*?[")}
globs = [p for p in patterns if p not in exact]
for root, prefix_check in ((src, True), (stubs, False)):
    if not os.path.isdir(root):
        continue
    for dirpath, _, files in os.walk(root):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), root)
            if prefix_check and (rel in exact or any(fnmatch.fnmatch(rel, g) for g in globs)):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(dirpath, f), dest)
